/*
 * Holds one patrol task record as a serializable bean: identifiers, creator, route, start and end
 * times, distance, several free-text report fields, upload state, crew and weather details, a
 * status code and three string lists named front, centre and behind. Most fields are public and
 * also have getters and setters, so callers may use either path, and both reach the same storage.
 * Times, distance and usage quantity are all kept as Strings, so any arithmetic or ordering on
 * them needs the caller to parse the values first. No setter validates its input, and each setter
 * stores the value it is given.
 */
package com.bratetra.patrol.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description：巡护任务
 */
public class PatrolTask implements Serializable {

  /**
   * Primitive, so a task with no assigned id reads as 0.
   */
  public long id;

  public String xhbh;

  public String createId;

  public String createName;

  public String taskId;

  public String taskName;

  public String routeId;

  public String routeName;

  public String startTime;

  public String endTime;

  public String patrolTime;

  public String patrolKilometres;

  public String sygj;

  public String hwxj;

  public String slfh;

  public String sqgz;

  public String clqk;

  public String qt;

  public String reportTime;

  public String sczt;

  public String explorer;

  public String motorbikeNumber;

  public String patrolGroup;

  public String theWeather;

  public String usageQuantity;

  /**
   * Reachable only as a public field; the class declares no getter or setter for it, and toString
   * leaves it out.
   */
  public String abnormalRemind;

  public String routeType;

  /**
   * Primitive int, so a task that was never given a status reads as 0; the class attaches no
   * meaning to particular values.
   */
  public int taskStatus;

  /**
   * Unlike the other fields, the three lists are private, so outside code reaches them only
   * through their getters and setters, which return and store the caller's list itself.
   */
  private List<String> frontList;

  private List<String> centreList;

  private List<String> behindList;

  public String getCreateId() {
    return createId;
  }

  public void setCreateId(String createId) {
    this.createId = createId;
  }

  public String getCreateName() {
    return createName;
  }

  public void setCreateName(String createName) {
    this.createName = createName;
  }

  public String getRouteType() {
    return routeType;
  }

  public void setRouteType(String routeType) {
    this.routeType = routeType;
  }

  public List<String> getBehindList() {
    return behindList;
  }

  public void setBehindList(List<String> behindList) {
    this.behindList = behindList;
  }

  public List<String> getFrontList() {
    return frontList;
  }

  public void setFrontList(List<String> frontList) {
    this.frontList = frontList;
  }

  public List<String> getCentreList() {
    return centreList;
  }

  public void setCentreList(List<String> centreList) {
    this.centreList = centreList;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getXhbh() {
    return xhbh;
  }

  public void setXhbh(String xhbh) {
    this.xhbh = xhbh;
  }

  /**
   * Unlike Event.getTaskId, returns the raw field, so an unset task id comes back as null here.
   */
  public String getTaskId() {
    return taskId;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  /**
   * Also returns the raw field, so null stays null, unlike Event.getTaskName.
   */
  public String getTaskName() {
    return taskName;
  }

  public void setTaskName(String taskName) {
    this.taskName = taskName;
  }

  public String getRouteId() {
    return routeId;
  }

  public void setRouteId(String routeId) {
    this.routeId = routeId;
  }

  public String getRouteName() {
    return routeName;
  }

  public void setRouteName(String routeName) {
    this.routeName = routeName;
  }

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public String getPatrolTime() {
    return patrolTime;
  }

  public void setPatrolTime(String patrolTime) {
    this.patrolTime = patrolTime;
  }

  public String getPatrolKilometres() {
    return patrolKilometres;
  }

  public void setPatrolKilometres(String patrolKilometres) {
    this.patrolKilometres = patrolKilometres;
  }

  public String getSygj() {
    return sygj;
  }

  public void setSygj(String sygj) {
    this.sygj = sygj;
  }

  public String getHwxj() {
    return hwxj;
  }

  public void setHwxj(String hwxj) {
    this.hwxj = hwxj;
  }

  public String getSlfh() {
    return slfh;
  }

  public void setSlfh(String slfh) {
    this.slfh = slfh;
  }

  public String getSqgz() {
    return sqgz;
  }

  public void setSqgz(String sqgz) {
    this.sqgz = sqgz;
  }

  public String getClqk() {
    return clqk;
  }

  public void setClqk(String clqk) {
    this.clqk = clqk;
  }

  public String getQt() {
    return qt;
  }

  public void setQt(String qt) {
    this.qt = qt;
  }

  public String getReportTime() {
    return reportTime;
  }

  public void setReportTime(String reportTime) {
    this.reportTime = reportTime;
  }

  public String getSczt() {
    return sczt;
  }

  public void setSczt(String sczt) {
    this.sczt = sczt;
  }

  public String getExplorer() {
    return explorer;
  }

  public void setExplorer(String explorer) {
    this.explorer = explorer;
  }

  public String getMotorbikeNumber() {
    return motorbikeNumber;
  }

  public void setMotorbikeNumber(String motorbikeNumber) {
    this.motorbikeNumber = motorbikeNumber;
  }

  public String getPatrolGroup() {
    return patrolGroup;
  }

  public void setPatrolGroup(String patrolGroup) {
    this.patrolGroup = patrolGroup;
  }

  public String getTheWeather() {
    return theWeather;
  }

  public void setTheWeather(String theWeather) {
    this.theWeather = theWeather;
  }

  public String getUsageQuantity() {
    return usageQuantity;
  }

  public void setUsageQuantity(String usageQuantity) {
    this.usageQuantity = usageQuantity;
  }


  public int getTaskStatus() {
    return taskStatus;
  }

  public void setTaskStatus(int taskStatus) {
    this.taskStatus = taskStatus;
  }

  /**
   * Prints id through sczt, then the three lists and patrolGroup; explorer, motorbikeNumber,
   * theWeather, usageQuantity, abnormalRemind, routeType and taskStatus do not appear in the
   * output.
   */
  @Override
  public String toString() {
    return "PatrolTask{" +
        "id=" + id +
        ", xhbh='" + xhbh + '\'' +
        ", createId='" + createId + '\'' +
        ", createName='" + createName + '\'' +
        ", taskId='" + taskId + '\'' +
        ", taskName='" + taskName + '\'' +
        ", routeId='" + routeId + '\'' +
        ", routeName='" + routeName + '\'' +
        ", startTime='" + startTime + '\'' +
        ", endTime='" + endTime + '\'' +
        ", patrolTime='" + patrolTime + '\'' +
        ", patrolKilometres='" + patrolKilometres + '\'' +
        ", sygj='" + sygj + '\'' +
        ", hwxj='" + hwxj + '\'' +
        ", slfh='" + slfh + '\'' +
        ", sqgz='" + sqgz + '\'' +
        ", clqk='" + clqk + '\'' +
        ", qt='" + qt + '\'' +
        ", reportTime='" + reportTime + '\'' +
        ", sczt='" + sczt + '\'' +
        ", frontList=" + frontList +
        ", centreList=" + centreList +
        ", behindList=" + behindList +
        ", patrolGroup='" + patrolGroup + '\'' +
        '}';
  }
}
