/*
 * Starts the Spring Boot application, enabling Feign client scanning and registering MyBatis
 * mappers from the share.mapper package.
 */
package com.ixrario.bot;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@EnableFeignClients
@SpringBootApplication
@MapperScan(basePackages = "com.ixrario.bot.share.mapper")
public class IcsBotStandardApplication {

    public static String serviceActive;

    @Value("${spring.profiles.active}")
    public void setServiceActive(String value) {
        serviceActive = value;
    }

    public static void main(String[] args) {
        SpringApplication.run(IcsBotStandardApplication.class, args);
    }

}
