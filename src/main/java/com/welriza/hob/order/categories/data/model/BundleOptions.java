/*
 * Holds one option id, its quantity and a list of selection ids, which Gson maps to option_id,
 * option_qty and option_selections. It is Serializable so it can be passed whole.
 */
package com.welriza.hob.order.categories.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The class and its accessors are final, so no subclass can change how these fields are read or
 * written.
 */
public final class BundleOptions implements Serializable {
  /**
   * Boxed Integers stay null when their key is absent, so check them before unboxing.
   */
  @Expose
  @SerializedName("option_id")
  private Integer optionId;

  @Expose
  @SerializedName("option_qty")
  private Integer optionQty;

  @Expose
  @SerializedName("option_selections")
  private List<Integer> optionSelections;


  public final Integer getOptionId() {
    return this.optionId;
  }

  public final Integer getOptionQty() {
    return this.optionQty;
  }

  public final List<Integer> getOptionSelections() {
    return this.optionSelections;
  }

  public final void setOptionId(Integer optionId) {
    this.optionId = optionId;
  }

  public final void setOptionQty(Integer optionQty) {
    this.optionQty = optionQty;
  }

  public final void setOptionSelections(List<Integer> optionSelections) {
    this.optionSelections = optionSelections;
  }
}
