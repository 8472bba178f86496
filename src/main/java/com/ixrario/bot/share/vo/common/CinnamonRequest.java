/*
 * Generic request envelope that pairs a request id with a payload typed per endpoint.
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
@ApiModel(value = "CinnamonRequest")
public class CinnamonRequest<T> {
    @ApiModelProperty(value = "요청 아이디")
    private String requestId;

    /**
     * This is null when the builder or the no-arg constructor leaves it unset.
     */
    @ApiModelProperty(value = "요청 파라미터")
    private T requestParameter;
}
