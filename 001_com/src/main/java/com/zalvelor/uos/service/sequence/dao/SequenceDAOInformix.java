/*
 * Adds nothing of its own and inherits every JDBC operation from SequenceDAOImpl, including the
 * Informix procedure call.
 */
package com.zalvelor.uos.service.sequence.dao;

public class SequenceDAOInformix extends SequenceDAOImpl {
}
