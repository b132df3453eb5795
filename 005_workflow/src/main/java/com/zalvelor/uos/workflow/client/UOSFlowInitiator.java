/*
 * Holds two empty hooks and a main that loops one hundred million times parsing numbers.
 */
package com.zalvelor.uos.workflow.client;

public class UOSFlowInitiator{

	public void refireCommand(){
	}

	public void loadProcessDefinition(){

	}

	public static void main(String[] args) {
		String aaa="123";
		long abc=0;
		for(int j=0;j<100000000;j++){
			if(abc!=Long.parseLong(""+j)){
			}
			abc++;
		}

	}
}
