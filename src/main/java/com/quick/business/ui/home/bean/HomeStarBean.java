/*
 * Holds a list of per-score rows and one nested object with call and apply figures, each exposed
 * through plain getters and setters. The two static nested classes are the element type and the
 * object type, and all of their fields are ints that default to 0. The list reference is stored
 * and returned without a copy. Callers that change the returned list therefore change this bean's
 * state.
 */
package com.quick.business.ui.home.bean;

import java.util.List;

/**
 * 首页星级查询
 */
public class HomeStarBean {

    /**
     * 星级统计列表
     */
    private List<ScoreStatisticsDtoListDTO> scoreStatisticsDtoList;
    /**
     * 呼叫量与申请量统计
     */
    private UserStatisticsDtoDTO userStatisticsDto;

    /**
     * Returns null until setScoreStatisticsDtoList runs, so code that iterates the result must
     * handle that case.
     */
    public List<ScoreStatisticsDtoListDTO> getScoreStatisticsDtoList() {
        return scoreStatisticsDtoList;
    }

    public UserStatisticsDtoDTO getUserStatisticsDto() {
        return userStatisticsDto;
    }

    public void setScoreStatisticsDtoList(List<ScoreStatisticsDtoListDTO> scoreStatisticsDtoList) {
        this.scoreStatisticsDtoList = scoreStatisticsDtoList;
    }

    public void setUserStatisticsDto(UserStatisticsDtoDTO userStatisticsDto) {
        this.userStatisticsDto = userStatisticsDto;
    }

    /**
     * One row of the list: score, scoreCount and yestDifference are independent ints with no range
     * or sign check, so a drop from the previous figure fits as a negative yestDifference.
     */
    public static class ScoreStatisticsDtoListDTO {
        private int score;
        private int scoreCount;
        private int yestDifference;

        public int getScore() {
            return score;
        }

        public int getScoreCount() {
            return scoreCount;
        }

        public int getYestDifference() {
            return yestDifference;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setScoreCount(int scoreCount) {
            this.scoreCount = scoreCount;
        }

        public void setYestDifference(int yestDifference) {
            this.yestDifference = yestDifference;
        }
    }

    /**
     * Four independent ints: the compare fields are set directly and are never computed from the
     * count fields inside this class.
     */
    public static class UserStatisticsDtoDTO {
        private int applyCompare;
        private int applyCount;
        private int callCompare;
        private int callCount;

        public int getApplyCompare() {
            return applyCompare;
        }

        public int getApplyCount() {
            return applyCount;
        }

        public int getCallCompare() {
            return callCompare;
        }

        public int getCallCount() {
            return callCount;
        }

        public void setApplyCompare(int applyCompare) {
            this.applyCompare = applyCompare;
        }

        public void setApplyCount(int applyCount) {
            this.applyCount = applyCount;
        }

        public void setCallCompare(int callCompare) {
            this.callCompare = callCompare;
        }

        public void setCallCount(int callCount) {
            this.callCount = callCount;
        }
    }
}
