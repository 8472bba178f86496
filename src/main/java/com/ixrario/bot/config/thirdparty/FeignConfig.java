/*
 * Supplies beans that shape the application's Feign clients, a request interceptor and a
 * SpringMvcContract, and binds bot and OAuth endpoint settings from properties. resource()
 * assembles OAuth2 client-credentials details from those settings.
 */
package com.ixrario.bot.config.thirdparty;

import com.fasterxml.jackson.databind.ObjectMapper;

import feign.Contract;
import feign.RequestInterceptor;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.openfeign.support.SpringMvcContract;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.oauth2.client.resource.OAuth2ProtectedResourceDetails;
import org.springframework.security.oauth2.client.token.grant.client.ClientCredentialsResourceDetails;

@Configuration
public class FeignConfig {
    private static final Logger log = LoggerFactory.getLogger(FeignConfig.class);

    @Value("${bot-info.botcode}")
    private String botCode;

    @Value("${cinnamon-info.base-url}")
    private String baseUrl;

    @Value("${cinnamon-info.bot-token-uri}")
    private String botTokenUrl;

    @Value("${cinnamon-info.oauth.access-token-uri}")
    private String oauthAccessTokenUri;

    @Value("${cinnamon-info.oauth.client-id}")
    private String oauthClientId;

    @Value("${cinnamon-info.oauth.client-secret}")
    private String oauthClientSecret;

    @Autowired
    private ObjectMapper objectMapper;

    @Bean
    public RequestInterceptor requestParamInterceptor() {
        // The returned interceptor leaves each request template as it is.
        return requestTemplate -> {
        };
    }

    @Bean
    public Contract feignContract() {
        // With this contract, Feign client interfaces are declared with Spring MVC annotations
        // such as @GetMapping and @RequestParam rather than Feign's own annotations.
        return new SpringMvcContract();
    }

    private OAuth2ProtectedResourceDetails resource() {
        ClientCredentialsResourceDetails details = new ClientCredentialsResourceDetails();

        // The token endpoint is base-url followed directly by access-token-uri with no separator
        // added, so one of the two properties must carry the slash.
        details.setAccessTokenUri(baseUrl + oauthAccessTokenUri);
        details.setClientId(oauthClientId);
        details.setClientSecret(oauthClientSecret);
        // The requested scopes are fixed to read and write regardless of configuration.
        details.setScope(Arrays.asList("read", "write"));

        return details;
    }
}
