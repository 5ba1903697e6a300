/*
 * Describes one batch as returned by the server: an id and a name, five linked records each
 * reduced to an id and a name, and two timestamps. Gson fills the outer fields from the keys in
 * their @SerializedName annotations and builds each nested object from the matching sub-object in
 * the JSON. No getter substitutes a default. Any key missing from the response, including a whole
 * nested object, reads back as null, so callers must check before chaining calls such as
 * getJob().getName().
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class Batchs extends BaseBean {

    @SerializedName("Id")
    private String Id;
    @SerializedName("Name")
    private String Name;
    /**
     * Each linked record has its own static class even though all five hold the same Id and Name
     * pair; the declared field type decides which class Gson creates for each key.
     */
    @SerializedName("Job")
    private JobBean Job;
    @SerializedName("InterviewRoom")
    private InterviewRoomBean InterviewRoom;
    @SerializedName("CandidateUserGroup")
    private CandidateUserGroupBean CandidateUserGroup;
    @SerializedName("ExaminerUserGroup")
    private ExaminerUserGroupBean ExaminerUserGroup;
    @SerializedName("SupervisorUserGroup")
    private SupervisorUserGroupBean SupervisorUserGroup;
    /**
     * AddTime and UpdateTime stay as the strings received; nothing here parses or compares them.
     */
    @SerializedName("AddTime")
    private String AddTime;
    @SerializedName("UpdateTime")
    private String UpdateTime;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public JobBean getJob() {
        return Job;
    }

    public void setJob(JobBean job) {
        Job = job;
    }

    public InterviewRoomBean getInterviewRoom() {
        return InterviewRoom;
    }

    public void setInterviewRoom(InterviewRoomBean interviewRoom) {
        InterviewRoom = interviewRoom;
    }

    public CandidateUserGroupBean getCandidateUserGroup() {
        return CandidateUserGroup;
    }

    public void setCandidateUserGroup(CandidateUserGroupBean candidateUserGroup) {
        CandidateUserGroup = candidateUserGroup;
    }

    public ExaminerUserGroupBean getExaminerUserGroup() {
        return ExaminerUserGroup;
    }

    public void setExaminerUserGroup(ExaminerUserGroupBean examinerUserGroup) {
        ExaminerUserGroup = examinerUserGroup;
    }

    public SupervisorUserGroupBean getSupervisorUserGroup() {
        return SupervisorUserGroup;
    }

    public void setSupervisorUserGroup(SupervisorUserGroupBean supervisorUserGroup) {
        SupervisorUserGroup = supervisorUserGroup;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public static class JobBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * Same shape and key matching as JobBean; Gson fills it from the InterviewRoom object.
     */
    public static class InterviewRoomBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * Filled from the CandidateUserGroup object, with the same Id and Name matching as JobBean.
     */
    public static class CandidateUserGroupBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * Filled from the ExaminerUserGroup object; same field-name matching as the other nested
     * types.
     */
    public static class ExaminerUserGroupBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * Filled from the SupervisorUserGroup object; same field-name matching as the other nested
     * types.
     */
    public static class SupervisorUserGroupBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
