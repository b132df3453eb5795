package com.zalvelor.uos.workflow.processdefinition.dto;

import java.io.Serializable;

/**
 * A design instance of an order, handed to the definition lookups. It carries no data of its own.
 */
public class DesignInstDto implements Serializable {
}
