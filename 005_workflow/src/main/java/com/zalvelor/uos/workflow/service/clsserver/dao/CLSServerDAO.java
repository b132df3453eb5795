/*
 * Contract for fetching a CLS server assignment, setting a server's status and removing a process
 * instance's CLS rows.
 */
package com.zalvelor.uos.workflow.service.clsserver.dao;

import com.zalvelor.uos.workflow.model.CLSServerDTO;

public interface CLSServerDAO {
    public CLSServerDTO getCLSServer(int clsServerId, String clsInstanceId, long processInstanceId);

    public void updateCLSServer(int id, int status);

    public void deleteCLSInstance(long processInstanceId);
}
