/*
 * Holds one reported event as a mutable serializable bean: position (latitude, longitude,
 * altitude), reporting department and person, grade, type, area, weather, photo paths, the owning
 * task and an upload flag. Each private field is read and written through a plain getter and
 * setter with no validation. The exception is getTaskId and getTaskName, which turn a null field
 * into an empty string. Serialization succeeds only if the list stored in eventPhotosPathList is
 * itself of a serializable class.
 */
package com.bratetra.patrol.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description：事件
 */
public class Event implements Serializable {

  /**
   * Primitive, so an event that was never given an id reads as 0 rather than null.
   */
  private long id;

  private double altitude;

  private String createTime;

  private String deptId;

  private String deptName;

  private int eventGrade;

  private String eventName;

  /**
   * Primitive double, so an unset area reads as 0.0 and cannot be told apart from a real area of
   * zero.
   */
  private double eventArea; // 事件面积

  /**
   * The setter stores the caller's list and the getter returns that same object, so changes made
   * through either reference show up in this event and in toString.
   */
  private List<String> eventPhotosPathList;

  private int eventType;

  private String gatheringPlaceName;

  private String incidentDescription;

  /**
   * Kept as an int rather than a boolean; the class gives its values no meaning, and an unset
   * field reads as 0.
   */
  private int isTask;

  private double latitude;

  private double longitude;

  private String reportPersonnel;

  private String reportTime;

  private String taskId;

  private String taskName;

  private String theWeather;

  private boolean isUploaded;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public double getAltitude() {
    return altitude;
  }

  public void setAltitude(double altitude) {
    this.altitude = altitude;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getDeptId() {
    return deptId;
  }

  public void setDeptId(String deptId) {
    this.deptId = deptId;
  }

  public String getDeptName() {
    return deptName;
  }

  public void setDeptName(String deptName) {
    this.deptName = deptName;
  }

  public int getEventGrade() {
    return eventGrade;
  }

  public void setEventGrade(int eventGrade) {
    this.eventGrade = eventGrade;
  }

  public String getEventName() {
    return eventName;
  }

  public void setEventName(String eventName) {
    this.eventName = eventName;
  }

  public List<String> getEventPhotosPathList() {
    return eventPhotosPathList;
  }

  public void setEventPhotosPathList(List<String> eventPhotosPathList) {
    this.eventPhotosPathList = eventPhotosPathList;
  }

  public int getEventType() {
    return eventType;
  }

  public void setEventType(int eventType) {
    this.eventType = eventType;
  }

  public String getGatheringPlaceName() {
    return gatheringPlaceName;
  }

  public void setGatheringPlaceName(String gatheringPlaceName) {
    this.gatheringPlaceName = gatheringPlaceName;
  }

  public String getIncidentDescription() {
    return incidentDescription;
  }

  public void setIncidentDescription(String incidentDescription) {
    this.incidentDescription = incidentDescription;
  }

  public int getIsTask() {
    return isTask;
  }

  public void setIsTask(int isTask) {
    this.isTask = isTask;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public String getReportPersonnel() {
    return reportPersonnel;
  }

  public void setReportPersonnel(String reportPersonnel) {
    this.reportPersonnel = reportPersonnel;
  }

  public String getReportTime() {
    return reportTime;
  }

  public void setReportTime(String reportTime) {
    this.reportTime = reportTime;
  }

  /**
   * Returns "" for a null taskId, so callers may concatenate or compare without a null check; the
   * field itself stays null.
   */
  public String getTaskId() {
    return taskId == null ? "" : taskId;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  /**
   * Same null-to-empty rule as getTaskId, applied to the task name.
   */
  public String getTaskName() {
    return taskName == null ? "" : taskName;
  }

  public void setTaskName(String taskName) {
    this.taskName = taskName;
  }

  public String getTheWeather() {
    return theWeather;
  }

  public void setTheWeather(String theWeather) {
    this.theWeather = theWeather;
  }

  public boolean isUploaded() {
    return isUploaded;
  }

  public void setUploaded(boolean uploaded) {
    isUploaded = uploaded;
  }

  public double getEventArea() {
    return eventArea;
  }

  public void setEventArea(double eventArea) {
    this.eventArea = eventArea;
  }

  /**
   * Prints every field except altitude and eventArea; taskId and taskName are printed from the raw
   * fields, so an unset value shows as null here even though the getters return "".
   */
  @Override
  public String toString() {
    return "Event{" +
        "id=" + id +
        ", createTime='" + createTime + '\'' +
        ", deptId=" + deptId +
        ", deptName='" + deptName + '\'' +
        ", eventGrade=" + eventGrade +
        ", eventName='" + eventName + '\'' +
        ", eventPhotosPathList=" + eventPhotosPathList +
        ", eventType=" + eventType +
        ", gatheringPlaceName='" + gatheringPlaceName + '\'' +
        ", incidentDescription='" + incidentDescription + '\'' +
        ", isTask=" + isTask +
        ", latitude=" + latitude +
        ", longitude=" + longitude +
        ", reportPersonnel='" + reportPersonnel + '\'' +
        ", reportTime='" + reportTime + '\'' +
        ", taskId='" + taskId + '\'' +
        ", taskName='" + taskName + '\'' +
        ", theWeather='" + theWeather + '\'' +
        ", isUploaded=" + isUploaded +
        '}';
  }
}
