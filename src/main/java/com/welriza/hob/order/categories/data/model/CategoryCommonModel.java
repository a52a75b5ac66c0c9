/*
 * Models one node of a category tree. Gson fills it from JSON, and children_data nests the same
 * type to any depth. Parcelable lets a node and its whole subtree travel through an Android
 * Parcel. writeToParcel and the Parcel constructor must write and read the fields in the same
 * order, because a Parcel carries no field names. The _id field has no JSON mapping; it is set
 * only by set_id or from a Parcel.
 */
package com.welriza.hob.order.categories.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryCommonModel implements Parcelable {

  @Expose
  @SerializedName("id")
  private Integer id;
  @Expose
  @SerializedName("parent_id")
  private Integer parentId;
  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("is_active")
  private String isActive;


  @Expose
  @SerializedName("is_active_mobile")
  private Integer isMobileActive;


  @Expose
  @SerializedName("enable_landing_page")
  private String enable_landing_page;


  @Expose
  @SerializedName("image")
  private String image;

  @Expose
  @SerializedName("thumbimage")
  private String thumbimage;

  @Expose
  @SerializedName("mobile_field_type")
  private String mobileFieldType;

  @Expose
  @SerializedName("mobile_unique_key")
  private String mobileUniqueKey;

  @Expose
  @SerializedName("code")
  private String code;

  @Expose
  @SerializedName("position")
  private Integer position;

  @Expose
  @SerializedName("level")
  private Integer level;

  @Expose
  @SerializedName("product_count")
  private Integer productCount;

  /**
   * Returns the _id that set_id or the Parcel constructor stored, or null.
   */
  public Long get_id() {
    return _id;
  }

  public void set_id(Long _id) {
    this._id = _id;
  }


  /**
   * Carries no Gson annotations and has no JSON key of its own. It is first in the Parcel order.
   */
  private Long _id;

  public Integer getProductCount() {
    return productCount;
  }

  public void setProductCount(Integer productCount) {
    this.productCount = productCount;
  }


  public String getMobileFieldType() {
    return mobileFieldType;
  }

  public void setMobileFieldType(String mobileFieldType) {
    this.mobileFieldType = mobileFieldType;
  }

  public Integer getIsMobileActive() {
    return isMobileActive;
  }

  public void setIsMobileActive(Integer isMobileActive) {
    this.isMobileActive = isMobileActive;
  }

  public String getThumbimage() {
    return thumbimage;
  }

  public void setThumbimage(String thumbimage) {
    this.thumbimage = thumbimage;
  }

  public String getEnable_landing_page() {
    return enable_landing_page;
  }

  public void setEnable_landing_page(String enable_landing_page) {
    this.enable_landing_page = enable_landing_page;
  }

  /**
   * Same type as the parent, so Gson builds the nested tree recursively. It is null, not an empty
   * list, when the key is absent.
   */
  @Expose
  @SerializedName("children_data")
  private List<CategoryCommonModel> childrenData;

  /**
   * The only constructor open to callers. Gson finds no no-arg constructor, so it allocates
   * instances without running this one, and parentId then comes from the JSON.
   */
  public CategoryCommonModel(Integer parentId) {
    this.parentId = parentId;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the content flags are 0.
    return 0;
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue is used for boxed numbers so that null survives the round trip, and writeString
    // keeps null as well. The order of writes here must match the Parcel constructor step for
    // step.
    dest.writeValue(this._id);
    dest.writeValue(this.id);
    dest.writeValue(this.parentId);
    dest.writeString(this.name);
    dest.writeString(this.isActive);
    dest.writeValue(this.isMobileActive);
    dest.writeString(this.enable_landing_page);
    dest.writeString(this.image);
    dest.writeString(this.thumbimage);
    dest.writeString(this.mobileFieldType);
    dest.writeString(this.mobileUniqueKey);
    dest.writeString(this.code);
    dest.writeValue(this.position);
    dest.writeValue(this.level);
    dest.writeValue(this.productCount);
    // Writes each child through its own writeToParcel, which flattens the whole subtree
    // recursively. A null list is written as a marker that reads back as null.
    dest.writeTypedList(this.childrenData);
  }

  /**
   * Reads fields in exactly the order writeToParcel wrote them. Any mismatch would shift every
   * later value into the wrong field or make a cast throw.
   */
  protected CategoryCommonModel(Parcel in) {
    // readValue returns the boxed object or null, and the cast restores the declared type.
    this._id = (Long) in.readValue(Long.class.getClassLoader());
    this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    this.parentId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.name = in.readString();
    this.isActive = in.readString();
    this.isMobileActive = (Integer) in.readValue(Integer.class.getClassLoader());
    this.enable_landing_page = in.readString();
    this.image = in.readString();
    this.thumbimage = in.readString();
    this.mobileFieldType = in.readString();
    this.mobileUniqueKey = in.readString();
    this.code = in.readString();
    this.position = (Integer) in.readValue(Integer.class.getClassLoader());
    this.level = (Integer) in.readValue(Integer.class.getClassLoader());
    this.productCount = (Integer) in.readValue(Integer.class.getClassLoader());
    // Rebuilds the child list through CREATOR, which recurses into each child's Parcel
    // constructor.
    this.childrenData = in.createTypedArrayList(CategoryCommonModel.CREATOR);
  }

  /**
   * Android looks up this static field to rebuild single instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<CategoryCommonModel> CREATOR = new Parcelable.Creator<CategoryCommonModel>() {
    @Override
    public CategoryCommonModel createFromParcel(Parcel source) {
      return new CategoryCommonModel(source);
    }

    @Override
    public CategoryCommonModel[] newArray(int size) {
      return new CategoryCommonModel[size];
    }
  };

  public List<CategoryCommonModel> getChildrenData() {
    return childrenData;
  }

  public void setChildrenData(List<CategoryCommonModel> childrenData) {
    this.childrenData = childrenData;
  }


  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public Integer getParentId() {
    return parentId;
  }

  public void setParentId(Integer parentId) {
    this.parentId = parentId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getIsActive() {
    return isActive;
  }

  public void setIsActive(String isActive) {
    this.isActive = isActive;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public Integer getPosition() {
    return position;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  public Integer getLevel() {
    return level;
  }

  public void setLevel(Integer level) {
    this.level = level;
  }

  public String getMobileUniqueKey() {
    return mobileUniqueKey;
  }

  public void setMobileUniqueKey(String mobileUniqueKey) {
    this.mobileUniqueKey = mobileUniqueKey;
  }



}
