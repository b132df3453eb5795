/*
 * Adds nothing to TransitionInstanceDAOImpl; its implicit no-arg constructor is what the
 * reflective factory calls.
 */
package com.zalvelor.uos.workflow.service.transitioninstance.dao;

public class TransitionInstanceDAOInformix extends TransitionInstanceDAOImpl{

}
