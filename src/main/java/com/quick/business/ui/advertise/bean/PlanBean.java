/*
 * Holds the agency's plan-list response: a name, two counts and the list of AgencyPlanBean plans.
 * It is a plain holder with no logic.
 */
package com.quick.business.ui.advertise.bean;

import java.util.List;

/**
 * 功能描述：机构端服务费方案列表返回实体类
 */
public class PlanBean {

    /**
     * Boxed Integers may be null, and auto-unboxing one into an int would throw.
     */
    private Integer activeCount;
    private String institutionName;
    private Integer totalCount;
    /**
     * Not checked against totalCount or activeCount, and may be null.
     */
    private List<AgencyPlanBean> planDtoList;

    public Integer getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(Integer activeCount) {
        this.activeCount = activeCount;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public List<AgencyPlanBean> getPlanDtoList() {
        return planDtoList;
    }

    public void setPlanDtoList(List<AgencyPlanBean> planDtoList) {
        this.planDtoList = planDtoList;
    }
}
