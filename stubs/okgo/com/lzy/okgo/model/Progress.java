// Stand-in for OkGo 3.x (com.lzy.okgo): upload progress, which the app's callbacks receive and
// ignore; this stand-in reports none.
package com.lzy.okgo.model;

public class Progress {
}
