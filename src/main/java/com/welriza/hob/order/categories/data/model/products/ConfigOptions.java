/*
 * Declares no members, so Gson parsing into it keeps nothing from the JSON.
 */
package com.welriza.hob.order.categories.data.model.products;

public class ConfigOptions {
}
