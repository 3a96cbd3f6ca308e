/*
 * Gathers a person's four name parts, birth date, nationality, ID number, ID type, ID expiry date
 * and an ID image with its file name for a registration request. Every field is private and is
 * reached through a final getter and setter pair that reads or assigns it directly, with no checks
 * or conversion.
 */
package com.renlenix.model.RegistrationModel;

public class RegisterUserRequest {
  /**
   * Kept as a plain string, so no date format is enforced here; the same holds for
   * UserIdExpiryDate.
   */
  private String BirthdDate;
  private String FirstName;
  private String FourthName;
  /**
   * A boxed Byte array, so each element can be null and it cannot be passed where a primitive byte
   * array is expected without conversion.
   */
  private Byte[] IDImage;
  private String IDImageName;
  /**
   * Int code that defaults to 0 when the setter is never called; UserIdType behaves the same way.
   */
  private int Nationality;
  private String SecondName;
  private String ThirdName;
  private String UserId;
  private String UserIdExpiryDate;
  private int UserIdType;

  public final String getBirthdDate() {
    return BirthdDate;
  }

  public final String getFirstName() {
    return FirstName;
  }

  public final String getFourthName() {
    return FourthName;
  }

  public final Byte[] getIDImage() {
    return IDImage;
  }

  public final String getIDImageName() {
    return IDImageName;
  }

  public final int getNationality() {
    return Nationality;
  }

  public final String getSecondName() {
    return SecondName;
  }

  public final String getThirdName() {
    return ThirdName;
  }

  public final String getUserId() {
    return UserId;
  }

  public final String getUserIdExpiryDate() {
    return UserIdExpiryDate;
  }

  public final int getUserIdType() {
    return UserIdType;
  }

  public final void setBirthdDate(String BirthdDate) {
    this.BirthdDate = BirthdDate;
  }

  public final void setFirstName(String FirstName) {
    this.FirstName = FirstName;
  }

  public final void setFourthName(String FourthName) {
    this.FourthName = FourthName;
  }

  /**
   * Stores the caller's array reference as given, so later changes the caller makes to that array
   * show through getIDImage.
   */
  public final void setIDImage(Byte[] IDImage) {
    this.IDImage = IDImage;
  }

  public final void setIDImageName(String IDImageName) {
    this.IDImageName = IDImageName;
  }

  public final void setNationality(int Nationality) {
    this.Nationality = Nationality;
  }

  public final void setSecondName(String SecondName) {
    this.SecondName = SecondName;
  }

  public final void setThirdName(String ThirdName) {
    this.ThirdName = ThirdName;
  }

  public final void setUserId(String UserId) {
    this.UserId = UserId;
  }

  public final void setUserIdExpiryDate(String UserIdExpiryDate) {
    this.UserIdExpiryDate = UserIdExpiryDate;
  }

  public final void setUserIdType(int UserIdType) {
    this.UserIdType = UserIdType;
  }
}
