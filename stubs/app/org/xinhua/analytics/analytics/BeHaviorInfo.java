package org.xinhua.analytics.analytics;

/**
 * Stand-in for the Xinhua analytics event record, which is not to be had here: what was done
 * (OperateType) to what (OperateObjID).
 */
public class BeHaviorInfo {

	private String operateObjID;
	private String operateType;

	public void setOperateObjID(String operateObjID) {
		this.operateObjID = operateObjID;
	}

	public void setOperateType(String operateType) {
		this.operateType = operateType;
	}

	@Override
	public String toString() {
		return operateType + " " + operateObjID;
	}
}
