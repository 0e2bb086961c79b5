/*
 * Wraps one reply whose single conditionMap field groups four option lists: three share
 * PointListDTO, an id paired with display text, and one holds CraftsmanListDTO rows. The outer
 * class adds nothing but that wrapper and does not extend BaseBean, so any status code in the
 * reply is not kept here. Both nested row types are Serializable, so a single row can be
 * serialized on its own. The map holder and the outer class are not Serializable.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发布民宿时可选的条件 (mapps.villaConditionMap.get)。
 */
public class ConditionBean {

    /**
     * Stays null when unset, so callers must null-check this field before reaching any of the
     * lists.
     */
    private ConditionMapDTO conditionMap;

    public ConditionMapDTO getConditionMap() {
        return conditionMap;
    }

    public void setConditionMap(ConditionMapDTO conditionMap) {
        this.conditionMap = conditionMap;
    }

    /**
     * Project states, paint systems and paint processes share PointListDTO; craftsmen have their
     * own type.
     */
    public static class ConditionMapDTO {

        /**
         * The three PointListDTO lists differ only in which reply key fills them. Their rows share
         * one type, so nothing stops a row from one list being placed in another.
         */
        private List<PointListDTO> projectStatusList;
        private List<PointListDTO> systemList;
        private List<PointListDTO> pointList;
        private List<CraftsmanListDTO> craftsmanList;

        public List<PointListDTO> getProjectStatusList() {
            return projectStatusList;
        }

        public void setProjectStatusList(List<PointListDTO> projectStatusList) {
            this.projectStatusList = projectStatusList;
        }

        public List<PointListDTO> getSystemList() {
            return systemList;
        }

        public void setSystemList(List<PointListDTO> systemList) {
            this.systemList = systemList;
        }

        public List<PointListDTO> getPointList() {
            return pointList;
        }

        public void setPointList(List<PointListDTO> pointList) {
            this.pointList = pointList;
        }

        public List<CraftsmanListDTO> getCraftsmanList() {
            return craftsmanList;
        }

        public void setCraftsmanList(List<CraftsmanListDTO> craftsmanList) {
            this.craftsmanList = craftsmanList;
        }

        /**
         * One option. Serializable, because it is passed to and returned from
         * ConditionListActivity as an Intent extra.
         */
        public static class PointListDTO implements Serializable {

            private String baseId;
            private String baseContent;

            public String getBaseId() {
                return baseId;
            }

            public void setBaseId(String baseId) {
                this.baseId = baseId;
            }

            public String getBaseContent() {
                return baseContent;
            }

            public void setBaseContent(String baseContent) {
                this.baseContent = baseContent;
            }
        }

        /**
         * One craftsman. Serializable, because it is passed to and returned from
         * ConditionListActivity as an Intent extra.
         */
        public static class CraftsmanListDTO implements Serializable {

            /**
             * The craftsman rows also serve ColorAndUserListBean's userList, so a field added or
             * renamed here affects both replies.
             */
            private String userId;
            private String userName;
            private String mobile;
            private String picUrl;
            /**
             * Number of likes.
             */
            private int supportNum;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            /**
             * Reads as 0 when the count was never set, so 0 does not tell a missing count from a
             * real zero.
             */
            public int getSupportNum() {
                return supportNum;
            }

            public void setSupportNum(int supportNum) {
                this.supportNum = supportNum;
            }
        }
    }
}
