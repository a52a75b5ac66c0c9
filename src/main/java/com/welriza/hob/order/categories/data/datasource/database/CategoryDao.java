/*
 * Declares the category table operations: read every row, insert a whole list, and delete every
 * row.
 */
package com.welriza.hob.order.categories.data.datasource.database;

import com.welriza.hob.order.categories.data.model.CategoryCommonModel;

import java.util.List;

public interface CategoryDao {
    List<CategoryCommonModel> getAll();

    void insertAll(List<CategoryCommonModel> item);

    void deleteAll();
}
