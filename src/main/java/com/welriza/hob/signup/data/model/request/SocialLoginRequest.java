/*
 * Carries the details of a sign-in through a social media account as an immutable value. Gson
 * turns it into JSON through its @SerializedName keys, and Android can pass it between components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the seven strings in the
 * same order, because a Parcel stores no field names. The platform rebuilds instances through
 * CREATOR.
 */
package com.welriza.hob.signup.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SocialLoginRequest implements Parcelable {

    /**
     * All fields are final and have no setters, so a changed value needs a new instance.
     */
    @SerializedName("mobileNumber")
    private final String mobileNumber;

    @SerializedName("emailId")
    private final String emailId;

    @SerializedName("socialMediaName")
    private final String socialMediaName;

    @SerializedName("smoUserID")
    private final String smoUserID;

    @SerializedName("smoAccessToken")
    private final String smoAccessToken;

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("lastName")
    private final String lastName;



    /**
     * The parameter order differs from the field order: smoAccessToken comes before the names, and
     * smoUserID comes last. Positional callers passing seven strings must follow this order, or
     * values land in the wrong keys.
     */
    public SocialLoginRequest(String mobileNumber, String emailId, String socialMediaName, String smoAccessToken, String firstName, String lastName, String smoUserID) {
        this.mobileNumber = mobileNumber;
        this.emailId = emailId;
        this.socialMediaName = socialMediaName;
        this.smoAccessToken = smoAccessToken;
        this.firstName = firstName;
        this.lastName = lastName;
        this.smoUserID = smoUserID;

    }


    @Override
    public int describeContents() {
        // Zero means the parcel content has no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is mobile, email, media name, token, first name, last name, user ID. The
        // constructor below reads in exactly this sequence, so adding a field means inserting it
        // at the same position in both places.
        dest.writeString(mobileNumber);
        dest.writeString(emailId);
        dest.writeString(socialMediaName);
        dest.writeString(smoAccessToken);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(smoUserID);
    }
    /**
     * Reached through CREATOR.createFromParcel.
     */
    protected SocialLoginRequest(Parcel in) {
        mobileNumber = in.readString();
        emailId = in.readString();
        socialMediaName = in.readString();
        smoAccessToken = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        smoUserID = in.readString();
    }

    public static final Creator<SocialLoginRequest> CREATOR = new Creator<SocialLoginRequest>() {
        @Override
        public SocialLoginRequest createFromParcel(Parcel in) {
            return new SocialLoginRequest(in);
        }

        @Override
        public SocialLoginRequest[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable array
            // handling expects.
            return new SocialLoginRequest[size];
        }
    };
}
