package com.ixrario.bot.share.vo.process;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * API node form. header starts as a mutable empty list, since
 * ApiSettingService appends the TableManager headers to it.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "APINodeVo")
public class APINodeVo {
    @ApiModelProperty(value = "URL")
    private String URL;

    @ApiModelProperty(value = "HTTP method")
    private String method;

    @ApiModelProperty(value = "헤더")
    @Builder.Default
    private List<KeyValueVo> header = new ArrayList<>();

    @ApiModelProperty(value = "요청 본문")
    private String body;

    @ApiModelProperty(value = "결과 매핑 (key : 응답 필드, value : 파라미터명)")
    private List<KeyValueVo> result;
}
