/*
 * Backs a quantity stepper with data-binding fields: the quantity kept as a String, plus enabled
 * flags and alpha values for the plus and minus buttons. Enabled buttons get alpha 1 and disabled
 * ones 0.2. increment and decrement parse the string through StringUtils and change it by one.
 * decrement disables minus once the count reaches 1 and never lowers it below 1.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.welriza.hob.util.StringUtils;

import java.util.Observable;

public class QuantitySelectorViewModel extends Observable {
    private ObservableField<String> quantity = new ObservableField<>();
    private ObservableField<Float> plusAlpha = new ObservableField<>();
    private ObservableField<Float> minusAlpha = new ObservableField<>();
    private ObservableField<Float> cartAlpha = new ObservableField<>();

    private ObservableField<Boolean> quantityEnabled = new ObservableField<>();
    private ObservableField<Boolean> minusEnabled = new ObservableField<>();
    private ObservableField<Boolean> plusEnabled = new ObservableField<>();
    private final MutableLiveData<Integer> quantityVisibility = new MutableLiveData<>();

    /**
     * Only quantityEnabled and cartAlpha get values here. The button fields stay null until
     * setEnabled, setMinusEnabled or enablePlus runs.
     */
    public QuantitySelectorViewModel() {
        this.quantityEnabled.set(true);
        this.cartAlpha.set(Float.valueOf(1.0f));

    }


    public void increment() {
        // For example, "3" becomes "4". Minus is enabled because the count just went up.
        setQuantity(StringUtils.INSTANCE.convertStringToInteger(quantity.get()) + 1 + "");
        setMinusEnabled(true);
    }

    public void decrement() {
        // Does nothing at 1 or below. For example, "2" becomes "1", and minus is then disabled.
        if (StringUtils.INSTANCE.convertStringToInteger(quantity.get()) > 1) {
            int qty = StringUtils.INSTANCE.convertStringToInteger(quantity.get()) - 1;
            setQuantity(qty + "");
            if (qty < 2) {
                setMinusEnabled(false);
            }
        }

    }

    public ObservableField<Float> getCartAlpha() {
        return cartAlpha;
    }

    public ObservableField<Boolean> getQuantityEnabled() {
        return quantityEnabled;
    }

    /**
     * true enables plus and sets minus from the current count, enabled only from 2 upward. false
     * disables and dims both buttons.
     */
    public void setEnabled(Boolean isEnabled) {

        if (isEnabled) {
            plusEnabled.set(isEnabled);
            plusAlpha.set(1f);
            if (StringUtils.INSTANCE.convertStringToInteger(quantity.get()) < 2) {
                setMinusEnabled(false);
            } else {
                setMinusEnabled(true);

            }

        } else {
            plusEnabled.set(isEnabled);
            minusEnabled.set(isEnabled);
            plusAlpha.set(0.2f);
            minusAlpha.set(0.2f);

        }


    }

    public void setMinusEnabled(Boolean isEnabled) {
        if (isEnabled) {
            minusEnabled.set(isEnabled);
            minusAlpha.set(1f);
        } else {
            minusEnabled.set(isEnabled);
            minusAlpha.set(0.2f);

        }

    }

    public void enablePlus() {
        plusEnabled.set(true);
        plusAlpha.set(1f);
    }

    public ObservableField<Boolean> getMinusEnabled() {
        return minusEnabled;
    }

    public ObservableField<Boolean> getPlusEnabled() {
        return plusEnabled;
    }

    public ObservableField<Float> getMinusAlpha() {
        return minusAlpha;
    }

    public ObservableField<Float> getPlusAlpha() {
        return plusAlpha;
    }


    public MutableLiveData<Integer> getQuantityVisibility() {
        return quantityVisibility;
    }

    public ObservableField<String> getQuantity() {
        return quantity;
    }


    public void setQuantity(String totalQuantity) {
        this.quantity.set(totalQuantity);
    }

}
