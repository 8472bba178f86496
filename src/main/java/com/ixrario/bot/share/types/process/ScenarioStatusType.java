/*
 * Lists scenario progress states, each paired with the string read back through getValue.
 */
package com.ixrario.bot.share.types.process;

//- 시나리오 상태 구분 타입
public enum ScenarioStatusType {
	//---------------------------------------
	// INIT | ING | END
	//---------------------------------------

	INIT		("INIT"),
	ING			("ING"),
	END			("END"),
	/**
	 * The three ING_ variants drop the ING prefix in their codes, so the code differs from the
	 * constant name.
	 */
	ING_DEFAULT	("DEFAULT"),
	ING_RELATION("RELATION"),
	ING_COMMON	("COMMON");

	//---------------------------------------

	private String value;

	public String getValue() {
		return value;
	}

	ScenarioStatusType(final String value){
		this.value = value;
	}
}
