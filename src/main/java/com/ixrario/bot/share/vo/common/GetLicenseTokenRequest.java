/*
 * Request body that carries only an operation management code, for a license token request.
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
@ApiModel(value = "GetLicenseTokenRequest")
public class GetLicenseTokenRequest {
    @ApiModelProperty(value = "운영관리코드")
    private String oprMngCode;
}
