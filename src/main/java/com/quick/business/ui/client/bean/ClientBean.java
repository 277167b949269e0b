/*
 * Holds one page of client records: the paging counters (current page, page count, page size,
 * total) and the list of RecordsDTO rows for that page. It is a plain mutable bean with a getter
 * and setter per field and no other logic. Nothing here checks that the counters agree with each
 * other or with the size of the records list.
 */
package com.quick.business.ui.client.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Both this class and the nested RecordsDTO implement Serializable, so a whole page can be
 * serialized only while the List held in records is itself a serializable list.
 */
public class ClientBean implements Serializable {

    private int current;
    private int pages;
    /**
     * A Boolean wrapper rather than boolean, so it stays null until set; unboxing the result of
     * getSearchCount into a boolean throws NullPointerException in that case.
     */
    private Boolean searchCount;
    private int size;
    private int total;
    /**
     * Null until setRecords is called; the setter keeps the reference it is given, so later
     * changes to that list show through getRecords.
     */
    private List<RecordsDTO> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this bean.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so rows can be created and filled without a ClientBean instance, for
     * example before being handed to setRecords.
     */
    public static class RecordsDTO implements Serializable{

        private String userName;
        private int age;
        private String phone;
        private String sex;
        private String label;
        private String city;
        private int id;
        private String pushTime;
        private int contactState;
        private int collectState;
        private String score;
        private String remarks;
        private String planName;
        /**
         * An int here, while ClientDetailBean keeps loanMoney as a String, so moving the value
         * between the two beans needs a conversion.
         */
        private int loanMoney;
        private int institutionCityId;
        /**
         * Because the field name starts with "is", its accessors are isLastUnhandle and
         * setLastUnhandle, and by JavaBeans naming they describe a property called lastUnhandle.
         */
        private boolean isLastUnhandle;

        public int getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public int getCollectState() {
            return collectState;
        }

        public int getContactState() {
            return contactState;
        }

        public int getId() {
            return id;
        }

        public int getInstitutionCityId() {
            return institutionCityId;
        }

        public String getLabel() {
            return label;
        }

        public int getLoanMoney() {
            return loanMoney;
        }

        public String getPhone() {
            return phone;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPushTime() {
            return pushTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getScore() {
            return score;
        }

        public String getSex() {
            return sex;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isLastUnhandle() {
            return isLastUnhandle;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCollectState(int collectState) {
            this.collectState = collectState;
        }

        public void setContactState(int contactState) {
            this.contactState = contactState;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInstitutionCityId(int institutionCityId) {
            this.institutionCityId = institutionCityId;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this qualifier.
         */
        public void setLastUnhandle(boolean lastUnhandle) {
            isLastUnhandle = lastUnhandle;
        }

        public void setLoanMoney(int loanMoney) {
            this.loanMoney = loanMoney;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
