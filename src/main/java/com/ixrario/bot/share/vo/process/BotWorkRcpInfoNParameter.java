/*
 * Call processing parameter that holds a session token, a status and a trunk group, all as plain
 * strings with no value checks.
 */
package com.ixrario.bot.share.vo.process;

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
@ApiModel(value = "BotWorkRcpInfoNParameter")
public class BotWorkRcpInfoNParameter {
    @ApiModelProperty(value = "세션 키")
    private String token;

    @ApiModelProperty(value = "상태")
    private String status;

    @ApiModelProperty(value = "트렁크 그룹")
    private String trunkGroup;
}
