/*
 * Request that names a license token to remove, by operation management code and token value.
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
@ApiModel(value = "RemoveLicenseTokenRequest")
public class RemoveLicenseTokenRequest {
    @ApiModelProperty(value = "운영관리코드")
    private String oprMngCode;

    @ApiModelProperty(value = "라이센스 토큰")
    private String licenseToken;
}
