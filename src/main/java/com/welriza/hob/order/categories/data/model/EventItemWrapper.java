package com.welriza.hob.order.categories.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of EventItems in one Serializable object. The list is stored by reference, not
 * copied.
 */
public class EventItemWrapper implements Serializable {
   private List<EventItems> eventItemsList;

   public EventItemWrapper(List<EventItems> eventItemsList) {
      this.eventItemsList = eventItemsList;
   }

   public List<EventItems> getEventItemsList() {
      return eventItemsList;
   }

   public void setEventItemsList(List<EventItems> eventItemsList) {
      this.eventItemsList = eventItemsList;
   }
}
