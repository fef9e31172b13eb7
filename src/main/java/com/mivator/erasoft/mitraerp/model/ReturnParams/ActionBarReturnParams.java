/*
 * Holds the sidebar menu response. Gson fills the outer list from the "GetSideBarResult" key and
 * each element from its Icon, IsActive, MenuLink, MenuName, SideBarID and UserID keys. Callers
 * read the entries through the getters.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActionBarReturnParams {

    @SerializedName("GetSideBarResult")
    @Expose
    private List<GetSideBarResult> getSideBarResult = null;

    public List<GetSideBarResult> getGetSideBarResult() {
        return getSideBarResult;
    }

    public void setGetSideBarResult(List<GetSideBarResult> getSideBarResult) {
        this.getSideBarResult = getSideBarResult;
    }

    public static class GetSideBarResult {

        @SerializedName("Icon")
        @Expose
        private String icon;
        /**
         * Kept as the raw String the server sends; any true or false test is left to the caller.
         */
        @SerializedName("IsActive")
        @Expose
        private String isActive;
        @SerializedName("MenuLink")
        @Expose
        private String menuLink;
        @SerializedName("MenuName")
        @Expose
        private String menuName;
        /**
         * IDs are strings as well, so compare them with equals, not numerically.
         */
        @SerializedName("SideBarID")
        @Expose
        private String sideBarID;
        @SerializedName("UserID")
        @Expose
        private String userID;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIsActive() {
            return isActive;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public String getMenuLink() {
            return menuLink;
        }

        public void setMenuLink(String menuLink) {
            this.menuLink = menuLink;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getSideBarID() {
            return sideBarID;
        }

        public void setSideBarID(String sideBarID) {
            this.sideBarID = sideBarID;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

    }

}
