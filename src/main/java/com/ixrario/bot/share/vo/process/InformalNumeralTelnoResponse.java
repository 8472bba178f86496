/*
 * Returns a phone number as a string with a boxed success flag, using Lombok-generated accessors
 * and a builder.
 */
package com.ixrario.bot.share.vo.process;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class InformalNumeralTelnoResponse {
	private String telno;
	private Boolean result;
}
