/*
 * Result code and message returned for an integration log post, both kept as strings.
 */
package com.ixrario.bot.share.vo.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "IntegrationLogResponse")
public class IntegrationLogResponse {
    @ApiModelProperty(value = "결과 코드")
    private String resultCode;

    @ApiModelProperty(value = "결과 메시지")
    private String resultMsg;
}
