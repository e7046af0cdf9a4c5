/*
 * Reads a shared patrol task back from scanned text the way the scanner does, through
 * GsonUtil.decode and then GsonUtil.fromJson. The first test round-trips a task written by Gson
 * and checks its name and xhbh fields. The second expects a web address to end in
 * JsonSyntaxException.
 */
package com.bratetra.patrol.util;

import static org.junit.Assert.assertEquals;

import com.bratetra.patrol.db.bean.PatrolTask;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;

/** A shared patrol's QR code (QRCodeActivity) as the joining ranger's scanner reads it back. */
public class TaskQrCodeTest {

    @Test
    public void scannedTaskCodeGivesBackTheSharedTask() {
        PatrolTask task = new PatrolTask();
        task.taskName = "3f2a";
        task.xhbh = "ranger-20261216-1";
        String scanned = new Gson().toJson(task);

        PatrolTask read = GsonUtil.fromJson(GsonUtil.decode(scanned), PatrolTask.class);

        assertEquals("3f2a", read.taskName);
        assertEquals("ranger-20261216-1", read.xhbh);
    }

    @Test(expected = JsonSyntaxException.class)
    public void aCodeOfAnotherSystemIsRejected() {
        GsonUtil.fromJson(GsonUtil.decode("https://example.org/x?y=1"), PatrolTask.class);
    }
}
