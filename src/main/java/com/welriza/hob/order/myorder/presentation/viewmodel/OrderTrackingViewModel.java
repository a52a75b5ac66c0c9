/*
 * Holds the text for an order-tracking screen as separate LiveData fields, which the view reads
 * through getters. Values arrive in two ways: setDeliveryStatus copies one DeliveryEvent's status
 * and date-time into two fields, and loadSampleTracking fills the order, carrier, message and
 * step-label fields with fixed text. getOrderList passes the tracking steps straight through from
 * the interactor. onHelpClick does no work itself; it signals the screen through statusEvent.
 */
package com.welriza.hob.order.myorder.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.order.myorder.data.model.DeliveryEvent;
import com.welriza.hob.order.myorder.domain.MyOrderInteractor;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class OrderTrackingViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Single channel for one-off UI events; onHelpClick posts HELP_CLICK with an empty payload and
     * the observer decides what follows.
     */
    private final MutableLiveData<Resource> statusEvent = new MutableLiveData<>();
    private final MutableLiveData<String> orderId = new MutableLiveData<>();
    private final MutableLiveData<String> trackingNumber = new MutableLiveData<>();
    private final MutableLiveData<String> carrierName = new MutableLiveData<>();
    private final MutableLiveData<String> statusMessage = new MutableLiveData<>();
    private final MutableLiveData<String> orderedStatus = new MutableLiveData<>();
    private final MutableLiveData<String> processingStatus = new MutableLiveData<>();
    private final MutableLiveData<String> shippedStatus = new MutableLiveData<>();
    private final MutableLiveData<String> deliveredStatus = new MutableLiveData<>();
    private final MutableLiveData<String> deliveryStatus = new MutableLiveData<>();
    private final MutableLiveData<String> deliveryStatusDetail = new MutableLiveData<>();
    private MyOrderInteractor orderListUseCase;

    public OrderTrackingViewModel(MyOrderInteractor orderListUseCase) {
        this.orderListUseCase = orderListUseCase;
    }

    /**
     * Builds a model for one timeline row: only deliveryStatus and deliveryStatusDetail are filled
     * and no interactor is kept, so getOrderList needs the other constructor.
     */
    public OrderTrackingViewModel(DeliveryEvent deliveryStatusModel) {
        setDeliveryStatus(deliveryStatusModel);
    }

    /**
     * Uses setValue, so it must run on the main thread; the detail field receives the event's
     * date-time, not a description.
     */
    public void setDeliveryStatus(DeliveryEvent deliveryStatusModel) {
        deliveryStatus.setValue(deliveryStatusModel.getDeliveryStatus());
        deliveryStatusDetail.setValue(deliveryStatusModel.getDateTime());
    }

    public MutableLiveData<String> getCarrierName() {
        return carrierName;
    }

    public MutableLiveData<String> getDeliveredStatus() {
        return deliveredStatus;
    }

    public MutableLiveData<String> getDeliveryStatus() {
        return deliveryStatus;
    }

    public MutableLiveData<String> getDeliveryStatusDetail() {
        return deliveryStatusDetail;
    }

    /**
     * Fills every field except the two delivery fields; the four step labels are fixed words, not
     * taken from any DeliveryEvent, and setValue again ties this to the main thread.
     */
    public void loadSampleTracking() {
        orderId.setValue("######");
        trackingNumber.setValue("12345678");
        carrierName.setValue("UPS");
        statusMessage.setValue("Your package is on the way!");
        orderedStatus.setValue("Ordered");
        processingStatus.setValue("Processing");
        shippedStatus.setValue("Shipped");
        deliveredStatus.setValue("Delivered");
    }

    /**
     * Returns whatever list the interactor produces, with no copying, sorting or filtering here.
     */
    public List<DeliveryEvent> getOrderList() {
        return orderListUseCase.getTrackingSteps();
    }

    public void onHelpClick() {
        statusEvent.setValue(new Resource(RequestType.HELP_CLICK, ""));
    }

    public MutableLiveData<Resource> getStatusEvent() {
        return statusEvent;
    }

    public MutableLiveData<String> getOrderId() {
        return orderId;
    }

    public MutableLiveData<String> getOrderedStatus() {
        return orderedStatus;
    }

    public MutableLiveData<String> getStatusMessage() {
        return statusMessage;
    }

    public MutableLiveData<String> getProcessingStatus() {
        return processingStatus;
    }

    public MutableLiveData<String> getShippedStatus() {
        return shippedStatus;
    }

    public MutableLiveData<String> getTrackingNumber() {
        return trackingNumber;
    }
}
