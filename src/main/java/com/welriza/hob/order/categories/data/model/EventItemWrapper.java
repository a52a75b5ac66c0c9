package com.welriza.hob.order.categories.data.model;

import com.welriza.hob.cart.confirmation.data.model.loggin.AnalyticsItem;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of AnalyticsItem in one Serializable object. The list is stored by reference, not
 * copied.
 */
public class EventItemWrapper implements Serializable {
   private List<AnalyticsItem> eventItemsList;

   public EventItemWrapper(List<AnalyticsItem> eventItemsList) {
      this.eventItemsList = eventItemsList;
   }

   public List<AnalyticsItem> getEventItemsList() {
      return eventItemsList;
   }

   public void setEventItemsList(List<AnalyticsItem> eventItemsList) {
      this.eventItemsList = eventItemsList;
   }
}
