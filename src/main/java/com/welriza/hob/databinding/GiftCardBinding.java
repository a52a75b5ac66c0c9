/*
 * Holds final references to a gift card form: a button, two RPEditText inputs with their two
 * CardView containers, and a heading, each stored once by the protected constructor; there is no
 * view model slot or setter here.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class GiftCardBinding extends ViewDataBinding {
    public final RPButton saveAddressButton;

    public final RPEditText giftCardEditText;

    public final RPEditText pinEditText;

    public final CardView giftCardCard;

    public final CardView pinCard;

    public final RPTextView headingText;

    /**
     * Arguments bind by position, and etGiftCard and etPin share a type, as do fGiftCard and fPin,
     * so swapping either pair still compiles but wires the wrong field.
     */
    protected GiftCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RPButton btnSaveAddress, RPEditText etGiftCard,
            RPEditText etPin, CardView fGiftCard, CardView fPin, RPTextView tvheading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveAddressButton = btnSaveAddress;
        this.giftCardEditText = etGiftCard;
        this.pinEditText = etPin;
        this.giftCardCard = fGiftCard;
        this.pinCard = fPin;
        this.headingText = tvheading;
    }
}
