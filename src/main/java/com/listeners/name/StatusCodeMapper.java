/*
 * Maps CycleHelper's cycleIndex for x to a code: 0 gives 2, 1 gives 4, 2 gives 1, and any other
 * index gives 0.
 */
package com.listeners.name;

public class StatusCodeMapper {
	public int mapCode(int x){
		CycleHelper cycle=new CycleHelper();
		cycle.cycleIndex(x);
		if (cycle.cycleIndex(x)==0){
			return 2;
		}else if (cycle.cycleIndex(x)==1){
			return 4;
		}else if (cycle.cycleIndex(x)==2){
			return 1;
		}
		else{return 0;}

	}
}
