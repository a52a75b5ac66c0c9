/*
 * An empty implementation of BasketDbData that holds no state and adds no behaviour.
 */
package com.welriza.hob.cart.basket.data.datasource.database;

import com.welriza.hob.cart.basket.data.repository.BasketDbData;

public class BasketDatabaseDataSource implements BasketDbData {


    public BasketDatabaseDataSource() {
    }
}
