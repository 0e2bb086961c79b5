/*
 * Holds a list of roles plus a total count. total is an int, so it reads 0 when it is never set.
 * Nothing here ties it to the size of roleList, and roleList stays null until set.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 角色列表 (mapps.role.getRoleForPage) reply: the roles under roleList, total of them.
 */
public class RoleList extends BaseBean {

    private int total;
    private List<RoleBean> roleList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RoleBean> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<RoleBean> roleList) {
        this.roleList = roleList;
    }

    /**
     * 一个角色：roleId 是 UserInfoBean.roleList 里的编号，roleName 是显示的名称。
     */
    public static class RoleBean implements Serializable {

        /**
         * Stored as a String, which matches the element type of the role id lists held by the user
         * beans.
         */
        private String roleId;
        private String roleName;

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
