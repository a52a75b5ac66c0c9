/*
 * Pairs a string with an int, both supplied through the only constructor and replaceable through
 * setters. It has no Gson annotations and does not implement Serializable, unlike the JSON models
 * beside it.
 */
package com.welriza.hob.order.categories.data.model.products;

public class AuthStripeDataModel {

        private String authStripe;
        private int stripeImage;

        public AuthStripeDataModel(String authStripe, int stripeImage) {
            this.authStripe = authStripe;
            this.stripeImage = stripeImage;
        }

        public String getAuthStripe() {
            return authStripe;
        }

        public int getStripeImage() {
            return stripeImage;
        }

        public void setAuthStripe(String authStripe) {
            this.authStripe = authStripe;
        }

        public void setStripeImage(int stripeImage) {
            this.stripeImage = stripeImage;
        }
}
