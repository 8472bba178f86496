/*
 * Holds a client sequence number and a visit date and time kept as strings; Lombok generates the
 * builder, accessors, equality and toString.
 */
package com.ixrario.bot.share.vo.cuchen;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class CuchenSaveScheduleRequest {
	/**
	 * This is a primitive int, so a builder that never sets it produces 0 rather than null.
	 */
	private int clientSeq;
	private String visitDate;
	private String visitTime;
}
