/*
 * Plain holder for one position fix; lat and lon are boxed Doubles, so either may be null.
 */
package com.bratetra.patrol.db.bean;

/**
 * Description：位置点
 */
public class LocationPoint {

  public long id;

  public String userId;

  public String xhbh;

  public Double lat;

  public Double lon;

  public String time;

  public String taskName;

  public String sczt;
}
