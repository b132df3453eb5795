/*
 * String constants naming how an activity is driven: automatic, manual, sent back, waiting or
 * paused. Two of them name changes from waiting or paused to automatic. The values are exact,
 * case-sensitive literals.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public interface WMAutomationMode extends WMDefinition {
    // 自动
    String AUTOMATIC = "Automatic";
    // 手动
    String MANUAL = "Manual";
    // 退回
    String RETURNBACK = "Returnback";
    // 更改退回
    String CHANGERETURNBACK = "ChangeReturnback";
    // 转入等待
    String WAIT = "Wait";
    // 等待转为自动
    String WAIT_TO_AUTO = "WaitToAuto";
    // 暂停
    String PAUSE = "Pause";
    // 暂停转为自动
    String PAUSE_TO_AUTO = "PauseToAuto";
}
