package com.zalvelor.uos.workflow.client.test;

import java.io.Serializable;

/**
 * Form data passed to TestUOSFlowClient.createProcess, which does not read it.
 */
public class FormDataDto implements Serializable{

}
