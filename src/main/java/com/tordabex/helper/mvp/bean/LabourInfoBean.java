/*
 * Nested Serializable data holder for labour information. The top level pairs a dataset list and a
 * labourCount with a list of teams; each team holds counts, leader details and a list of persons;
 * each person holds details and several flags. Java serialization requires every object reached
 * from the top bean to be Serializable, which is why both nested classes implement it. Accessors
 * read and write fields directly: int fields read 0 and object fields read null until set.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class LabourInfoBean implements Serializable {


    /**
     * Serializing this bean also serializes each element of this list, so
     * LabourInfoResultDataSetBean must implement Serializable as well.
     */
    private List<LabourInfoResultDataSetBean> dataset;

    /**
     * Held as given; nothing here derives it from the lists, so it can differ from their sizes.
     */
    private int labourCount;

    /**
     * Stored and returned by reference; null until set.
     */
    private List<TeamListBean> teamList;

    public List<LabourInfoResultDataSetBean> getDataset() {
        return dataset;
    }

    public void setDataset(List<LabourInfoResultDataSetBean> dataset) {
        this.dataset = dataset;
    }

    public int getLabourCount() {
        return labourCount;
    }

    public void setLabourCount(int labourCount) {
        this.labourCount = labourCount;
    }

    public List<TeamListBean> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<TeamListBean> teamList) {
        this.teamList = teamList;
    }

    /**
     * Declared static, so it can be created without an outer LabourInfoBean, as reflective
     * deserializers need. A non-static inner class would also pull its enclosing instance into
     * serialization.
     */
    public static class TeamListBean implements Serializable {

        /**
         * leader, projectId and teamId are ints that default to 0, so a 0 cannot be told apart
         * from a value that was never set.
         */
        private int leader;
        private int projectId;
        private String leaderName;
        /**
         * The four totals are stored as received. No method checks them against personList, so
         * ticked plus unticked need not equal totalInNum.
         */
        private int totalInNum;
        private int totalTickedNum;
        private int totalUnTickedNum;
        private int totalSkilledNum;
        private int totalRankedNum;
        private String headThumbPic;
        private int teamId;
        private String teamName;
        /**
         * Held by reference and null until set. Editing the returned list changes this team's
         * contents.
         */
        private List<PersonListBean> personList;

        public int getLeader() {
            return leader;
        }

        public void setLeader(int leader) {
            this.leader = leader;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public int getTotalInNum() {
            return totalInNum;
        }

        public void setTotalInNum(int totalInNum) {
            this.totalInNum = totalInNum;
        }

        public int getTotalTickedNum() {
            return totalTickedNum;
        }

        public void setTotalTickedNum(int totalTickedNum) {
            this.totalTickedNum = totalTickedNum;
        }

        public int getTotalUnTickedNum() {
            return totalUnTickedNum;
        }

        public void setTotalUnTickedNum(int totalUnTickedNum) {
            this.totalUnTickedNum = totalUnTickedNum;
        }

        public int getTotalSkilledNum() {
            return totalSkilledNum;
        }

        public void setTotalSkilledNum(int totalSkilledNum) {
            this.totalSkilledNum = totalSkilledNum;
        }

        public int getTotalRankedNum() {
            return totalRankedNum;
        }

        public void setTotalRankedNum(int totalRankedNum) {
            this.totalRankedNum = totalRankedNum;
        }

        public String getHeadThumbPic() {
            return headThumbPic;
        }

        public void setHeadThumbPic(String headThumbPic) {
            this.headThumbPic = headThumbPic;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public List<PersonListBean> getPersonList() {
            return personList;
        }

        public void setPersonList(List<PersonListBean> personList) {
            this.personList = personList;
        }

        /**
         * Static for the same reason as TeamListBean, and Serializable because each element of
         * personList is written out with its team.
         */
        public static class PersonListBean implements Serializable {


            private int personId;
            /**
             * A primitive boolean, so it reads false when never set. isTicked and setTicked form
             * the accessor pair for it.
             */
            private boolean ticked;
            private String skillName;
            private String rankName;
            private String personName;
            private String identification;
            private String teamLeaderName;
            private String jobName;
            /**
             * These five flags are Strings, not booleans. Any test on them has to compare text
             * values, and this class does not define which values mean set.
             */
            private String skillFlag;
            private String primaryFlag;
            private String intermediateFlag;
            private String seniorFlag;
            private String artFlag;
            /**
             * age and involveNum default to 0 when absent from the source data.
             */
            private int age;
            private int involveNum;
            /**
             * Held as a long rather than an int, so values above 2,147,483,647 fit without
             * overflow.
             */
            private long relatedDate;
            /**
             * Persons and teams each have their own headThumbPic field. Setting one never changes
             * the other.
             */
            private String headThumbPic;
            /**
             * jobYear is a String while age and involveNum are ints, so any arithmetic on it needs
             * parsing first, and an empty or non-numeric value would make the parse fail.
             */
            private String jobYear;

            public int getPersonId() {
                return personId;
            }

            public void setPersonId(int personId) {
                this.personId = personId;
            }

            public boolean isTicked() {
                return ticked;
            }

            public void setTicked(boolean ticked) {
                this.ticked = ticked;
            }

            public String getSkillName() {
                return skillName;
            }

            public void setSkillName(String skillName) {
                this.skillName = skillName;
            }

            public String getRankName() {
                return rankName;
            }

            public void setRankName(String rankName) {
                this.rankName = rankName;
            }

            public String getPersonName() {
                return personName;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public String getIdentification() {
                return identification;
            }

            public void setIdentification(String identification) {
                this.identification = identification;
            }

            public String getTeamLeaderName() {
                return teamLeaderName;
            }

            public void setTeamLeaderName(String teamLeaderName) {
                this.teamLeaderName = teamLeaderName;
            }

            public String getJobName() {
                return jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public String getSkillFlag() {
                return skillFlag;
            }

            public void setSkillFlag(String skillFlag) {
                this.skillFlag = skillFlag;
            }

            public String getPrimaryFlag() {
                return primaryFlag;
            }

            public void setPrimaryFlag(String primaryFlag) {
                this.primaryFlag = primaryFlag;
            }

            public String getIntermediateFlag() {
                return intermediateFlag;
            }

            public void setIntermediateFlag(String intermediateFlag) {
                this.intermediateFlag = intermediateFlag;
            }

            public String getSeniorFlag() {
                return seniorFlag;
            }

            public void setSeniorFlag(String seniorFlag) {
                this.seniorFlag = seniorFlag;
            }

            public String getArtFlag() {
                return artFlag;
            }

            public void setArtFlag(String artFlag) {
                this.artFlag = artFlag;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getInvolveNum() {
                return involveNum;
            }

            public void setInvolveNum(int involveNum) {
                this.involveNum = involveNum;
            }

            public long getRelatedDate() {
                return relatedDate;
            }

            public void setRelatedDate(long relatedDate) {
                this.relatedDate = relatedDate;
            }

            public String getHeadThumbPic() {
                return headThumbPic;
            }

            public void setHeadThumbPic(String headThumbPic) {
                this.headThumbPic = headThumbPic;
            }

            public String getJobYear() {
                return jobYear;
            }

            public void setJobYear(String jobYear) {
                this.jobYear = jobYear;
            }
        }
    }
}
