/*
 * Plain data holders for evidence records: PersonBean carries one person's registration, device
 * and system fields, and two list-entry classes carry authorization records with app, company,
 * user and status fields. The outer class has no state of its own and only groups the three static
 * nested classes, so each can be created without an EvidenceBean instance. Nothing here validates,
 * parses or copies a value; every getter returns exactly what its setter last stored, and unset
 * fields read as null for Strings and 0 for ints.
 */
package com.dortara.sfrz_android.activity.home.Model;

public class EvidenceBean {

    /**
     * All five fields are Strings and start null, so a caller must null-check any of them that was
     * never set.
     */
    public static class PersonBean {

        /**
         * registerTime is kept as text, not a date type, so sorting or comparing registrations
         * needs it parsed first; string order matches time order only if every value uses one
         * fixed-width format.
         */
        private String registerTime;
        private String deviceId;
        /**
         * evidence is stored as an opaque string; this class never inspects its content, and each
         * list-entry class keeps its own separate evidence field.
         */
        private String evidence;
        private String system;
        private String name;

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getEvidence() {
            return evidence;
        }

        public void setEvidence(String evidence) {
            this.evidence = evidence;
        }

        public String getSystem() {
            return system;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Has the same fifteen fields, with the same names and types, as AuthorizationListBean, but
     * the two share no supertype; a field added to one is not added to the other, and an instance
     * of one cannot be passed where the other is expected.
     */
    public static class AuthorizedListBean {
        private String appName;
        private String content;
        /**
         * revokeTime and startTime are both plain strings, and no order between them is checked,
         * so either can be null or precede the other.
         */
        private String revokeTime;
        private String companyName;
        private String name;
        private String evidence;
        private String companyOpenId;
        private String idNumber;
        private String startTime;
        /**
         * manager is an int, so an entry whose value was never set reads 0 and cannot be told
         * apart from a real 0.
         */
        private int manager;
        private String userOpenId;
        /**
         * status has the same default of 0, and nothing in this class maps its numbers to
         * meanings.
         */
        private int status;
        private String userName;
        private String appId;
        /**
         * authId is an int rather than a String like the other ids, so it defaults to 0 and is
         * limited to the int range.
         */
        private int authId;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRevokeTime() {
            return revokeTime;
        }

        public void setRevokeTime(String revokeTime) {
            this.revokeTime = revokeTime;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEvidence() {
            return evidence;
        }

        public void setEvidence(String evidence) {
            this.evidence = evidence;
        }

        public String getCompanyOpenId() {
            return companyOpenId;
        }

        public void setCompanyOpenId(String companyOpenId) {
            this.companyOpenId = companyOpenId;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getManager() {
            return manager;
        }

        public void setManager(int manager) {
            this.manager = manager;
        }

        public String getUserOpenId() {
            return userOpenId;
        }

        public void setUserOpenId(String userOpenId) {
            this.userOpenId = userOpenId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public int getAuthId() {
            return authId;
        }

        public void setAuthId(int authId) {
            this.authId = authId;
        }
    }

    /**
     * Like its sibling it defines no equals or hashCode, so two entries with identical field
     * values are unequal, and List.contains or remove find only the very same object.
     */
    public static class AuthorizationListBean {
        private String appName;
        private String content;
        private String revokeTime;
        private String companyName;
        private String name;
        private String evidence;
        private String companyOpenId;
        private String idNumber;
        private String startTime;
        private int manager;
        private String userOpenId;
        /**
         * Unlike the Strings here, status and manager cannot hold null, so a missing value and 0
         * look the same.
         */
        private int status;
        private String userName;
        private String appId;
        private int authId;
        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRevokeTime() {
            return revokeTime;
        }

        public void setRevokeTime(String revokeTime) {
            this.revokeTime = revokeTime;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEvidence() {
            return evidence;
        }

        public void setEvidence(String evidence) {
            this.evidence = evidence;
        }

        public String getCompanyOpenId() {
            return companyOpenId;
        }

        public void setCompanyOpenId(String companyOpenId) {
            this.companyOpenId = companyOpenId;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getManager() {
            return manager;
        }

        public void setManager(int manager) {
            this.manager = manager;
        }

        public String getUserOpenId() {
            return userOpenId;
        }

        public void setUserOpenId(String userOpenId) {
            this.userOpenId = userOpenId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public int getAuthId() {
            return authId;
        }

        public void setAuthId(int authId) {
            this.authId = authId;
        }
    }
}
