package com.zalvelor.uos.workflow.core.activity;

/**
 * &lt;Implementation&gt;&lt;No/&gt;&lt;/Implementation&gt;: the activity completes as soon as it is enabled.
 */
public class NoImplementation extends Implementation {
}
