/*
 * Wraps a list of MRP totals with no Gson annotations; the setter stores the list and the getter
 * hands back that same reference.
 */
package com.welriza.hob.cart.basket.data.model.ismember;

import java.util.List;

public class TotalMrpResponse {
    List<TotalMrpModel> totalMrpModels;

    public List<TotalMrpModel> getTotalMrpModels() {
        return totalMrpModels;
    }

    public void setTotalMrpModels(List<TotalMrpModel> totalMRPModels) {
        this.totalMrpModels = totalMRPModels;
    }
}
