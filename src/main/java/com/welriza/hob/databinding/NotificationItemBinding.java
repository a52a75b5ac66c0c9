/*
 * Shows a notification card whose title, date and body text come from three LiveData values of a
 * notification detail view model. The change handlers mark bits 1, 2 and 4, `setViewModel` marks 8
 * and `invalidateAll` sets 16, each under the instance lock before a rebind is requested.
 * `executeBindings` takes and clears those bits and re-fetches, re-registers and reads only the
 * LiveData whose mask matches. It then writes each text view whose mask matched. The delete and
 * notification icons and the inner layout are only looked up by id and are never written here.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hob.app.R;

public class NotificationItemBinding extends RowMyNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;
    private final CardView rootCard;

    static {
        // Id-mapped views take slots 4 to 6. Slots 1 to 3 hold the title, message and date text
        // views found through binding tags, and slot 0 holds the card.
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.rootView,4);
        ids.put(R.id.ivDelete,5);
        ids.put(R.id.ivNotification,6);
        viewsWithIds=ids;
    }

    public NotificationItemBinding(androidx.databinding.DataBindingComponent root, View view) {
        // The 7 is the bindings array size: the card, three tagged text views and three id-mapped
        // views.
        this(root, view, ViewDataBinding.mapBindings(root, view, 7, includes, viewsWithIds));
    }

    private NotificationItemBinding(androidx.databinding.DataBindingComponent root, View view, Object[] bindings) {
        // The 3 passed as local field count gives one observer slot each to the title, date and
        // message LiveData.
        super(root, view, 3, (ImageView)bindings[5]
            ,(ImageView)bindings[6]
            ,(ConstraintLayout)bindings[4]
            ,(TextView)bindings[1]
            ,(TextView)bindings[3]
            ,(TextView)bindings[2]);
        // The invalidateAll() call at the end of this constructor overwrites this with 16.
        this.dirtyFlags = -1L;
        this.rootCard = (CardView)bindings[0];
        // Tags on the root and the three data-bound text views are cleared once `mapBindings` has
        // resolved them; the id-mapped views keep theirs.
        this.rootCard.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.messageText.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No change handler sets 16, and 16 lies inside all three masks in executeBindings(), so this forces
            // every text view to be rewritten.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The 21 matches the id passed to `notifyPropertyChanged` in `setViewModel`. Other ids
        // return false and leave the binding unchanged.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.notification.presentation.viewmodel.NotificationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only a change to the whole value (`fieldId` 0) marks the title bit. Other field ids report
     * no change and cause no rebind.
     */
    private boolean onChangeViewModelNotificationTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelNotificationMessage(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers are the ones passed to updateLiveDataRegistration in executeBindings(): 0 title, 1 date, 2 message. An
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNotificationMessage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(com.welriza.hob.notification.presentation.viewmodel.NotificationDetailViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass that the flag triggers reads
        // the new model. A null model is accepted and leads to all three texts being cleared.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in every mask in executeBindings(), so setting a new or null view model re-reads all
            // three values.
            this.dirtyFlags |= 8L;
        }
        // property id of the view model variable
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step lets changes that arrive during the
        // writes below set new bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String notificationTitleViewModelNotificationTitle = null;
        java.lang.String dateViewModelDate = null;
        LiveData<String> notificationTitleViewModel = null;
        LiveData<String> dateViewModel = null;
        java.lang.String notificationMessageViewModelNotificationMessage = null;
        com.welriza.hob.notification.presentation.viewmodel.NotificationDetailViewModel ViewModel = this.viewModel;
        LiveData<String> notificationMessageViewModel = null;

        // flag bits: 1 title, 2 date, 4 message, 8 view model

        if ((dirtyFlags & 0x19L) != 0) {


                // The mask 0x19 is 1 | 8 | 16. For example, if only the title LiveData fired
                // (flags 1), just this block and the title write run.
                if (ViewModel != null) {
                    notificationTitleViewModel = ViewModel.getTitle();
                }
                // Registering null releases slot 0's observer, and a new LiveData replaces it, so
                // stale models stop triggering rebinds.
                updateLiveDataRegistration(0, notificationTitleViewModel);


                if (notificationTitleViewModel != null) {
                    notificationTitleViewModelNotificationTitle = notificationTitleViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                // The mask 0x1a is 2 | 8 | 16. With flags 2, 2 & 0x19 and 2 & 0x1c are both 0, so
                // only the date is read and written.
                if (ViewModel != null) {
                    dateViewModel = ViewModel.getDate();
                }
                updateLiveDataRegistration(1, dateViewModel);


                if (dateViewModel != null) {
                    dateViewModelDate = dateViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                // The mask 0x1c is 4 | 8 | 16. The message text comes from the model's body
                // LiveData.
                if (ViewModel != null) {
                    notificationMessageViewModel = ViewModel.getBody();
                }
                updateLiveDataRegistration(2, notificationMessageViewModel);


                if (notificationMessageViewModel != null) {
                    notificationMessageViewModelNotificationMessage = notificationMessageViewModel.getValue();
                }
        }
        // The three writes are independent, so their order among date, title and message does not
        // affect the result.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateViewModelDate);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null title, whether from a missing model, LiveData or value, empties the title
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, notificationTitleViewModelNotificationTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null body likewise empties the message view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, notificationMessageViewModelNotificationMessage);
        }
    }
}
