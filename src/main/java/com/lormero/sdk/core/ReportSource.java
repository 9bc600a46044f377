/*
 * Supplies a report's events, errors, timings, targets and filters, tells whether it is final, and
 * accepts another source through attach.
 */
package com.lormero.sdk.core;

import com.lormero.sdk.Hasher;
import com.lormero.sdk.Metric;

import java.util.Map;

import org.json.JSONArray;

public interface ReportSource {
    JSONArray getEvents();
    JSONArray getErrors();
    KeyValueMap<String, Long> getTimings();
    Map<String, Metric> getTargets();
    Map<String, Hasher> getFilters();
    boolean isFinal();

    void attach(ReportSource second);
}
