/*
 * Describes one member address as public text fields with accessors. It is Serializable so it can
 * travel in an Intent or Bundle, and Comparable so a list can be sorted. A Parcelable subclass
 * copies it through PGUtils.
 */
package com.beltatro.android_m.entity;

import java.io.Serializable;

/**
 * One delivery address of a member. Status "1" marks the default address; sids are numeric text.
 */
public class DeliveryAddressEntity implements Serializable, Comparable<DeliveryAddressEntity> {

    public String sid;
    public String memberSid;
    public String recipientName;
    public String mobile;
    public String provinceSid;
    public String province;
    public String citySid;
    public String city;
    public String countySid;
    public String county;
    public String address;
    public String mailCode;
    public String status;
    /**
     * Set when the server asks for the address to be completed (a county is then required).
     */
    public boolean isNeedUpdate;
    /**
     * Separate from isNeedUpdate: this class does not tie the two flags together, and neither has
     * accessors.
     */
    public boolean needUpdate;
    /**
     * Has no accessors; it is read and written directly.
     */
    public boolean isEdit;

    /**
     * The default address comes first; the others keep their order.
     */
    @Override
    public int compareTo(DeliveryAddressEntity other) {
        // The arguments are reversed so that true sorts before false. If other is the default and
        // this is not, compare(true, false) returns 1 and this sorts after it; two defaults or two
        // non-defaults return 0. A null status counts as not default, because "1".equals(null) is
        // false.
        return Boolean.compare("1".equals(other.status), "1".equals(status));
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getMemberSid() {
        return memberSid;
    }

    public void setMemberSid(String memberSid) {
        this.memberSid = memberSid;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvinceSid() {
        return provinceSid;
    }

    public void setProvinceSid(String provinceSid) {
        this.provinceSid = provinceSid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCitySid() {
        return citySid;
    }

    public void setCitySid(String citySid) {
        this.citySid = citySid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountySid() {
        return countySid;
    }

    public void setCountySid(String countySid) {
        this.countySid = countySid;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMailCode() {
        return mailCode;
    }

    public void setMailCode(String mailCode) {
        this.mailCode = mailCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
