// Stand-in for XHttp2 2.x (com.xuexiang.xhttp2, not served here): on which threads a request runs
// and delivers.
package com.xuexiang.xhttp2.model;

public enum SchedulerType {
    /** Subscribe on the io pool, observe on the main thread. */
    _io_main
}
