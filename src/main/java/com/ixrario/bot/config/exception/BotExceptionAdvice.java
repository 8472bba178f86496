/*
 * Turns exceptions escaping controllers into CinnamonResponse bodies. Throwables not matched by a
 * more specific handler reach handleRuntimeException and become code 500; binding failures and
 * @Valid argument failures become code 400 naming the first invalid field. Each path logs the root
 * cause message inside a bordered block and stamps an ISO 8601 response time, and each response is
 * sent with HTTP status 200, so clients must read responseCode to detect failure.
 */
package com.ixrario.bot.config.exception;

import com.ixrario.bot.share.vo.common.CinnamonResponse;

import java.util.Date;
import java.util.Optional;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler;

@ControllerAdvice
public class BotExceptionAdvice extends ResponseEntityExceptionHandler {
    private static final Logger log = LoggerFactory.getLogger(BotExceptionAdvice.class);

    /**
     * Registered for Throwable, so this is the fallback for anything the inherited handlers do not
     * cover.
     */
    @ExceptionHandler(Throwable.class)
    public ResponseEntity<CinnamonResponse<Object>> handleRuntimeException(Exception ex, WebRequest request) {
        // The message starts with RuntimeException whatever the actual type, and only the direct
        // cause's simple name is appended, e.g. a wrapper around an IOException gives
        // "RuntimeException > IOException".
        String responseMessage = RuntimeException.class.getSimpleName();

        if(ex != null && ex.getCause() != null) {
            responseMessage += " > " + ex.getCause().getClass().getSimpleName();
        }

        log.error("+====================================================================================");
        log.error("|-------------------------- SERVICE RUNTIME ERROR PRINT IN --------------------------");
        log.error("|   +-ERROR INFO-+");
        // getRootCauseMessage gives the innermost cause as short class name plus message; each
        // line of it is trimmed and logged with the border prefix, so multi-line messages stay
        // inside the block.
        Optional.of(ExceptionUtils.getRootCauseMessage(ex))
                .ifPresent(e -> e.lines().forEach(errorLine -> {
                    log.error("|   {}", errorLine.trim());
                }));
        log.error("|   ");
        log.error("|-------------------------- SERVICE RUNTIME ERROR PRINT OUT -------------------------");
        log.error("+====================================================================================");

        // The body carries 500 while the HTTP status is 200, and only class names, not exception
        // messages, reach the client.
        return new ResponseEntity(
                CinnamonResponse.builder()
                        .responseMessage(responseMessage)
                        .responseCode(HttpStatus.INTERNAL_SERVER_ERROR.value())
                        .responseTime(DateFormatUtils.ISO_8601_EXTENDED_DATETIME_FORMAT.format(new Date()))
                        .build(),
                new HttpHeaders(),
                HttpStatus.OK
        );
    }

    //bind exception(@Vaild)
    @Override
    public ResponseEntity<Object> handleBindException(BindException ex, HttpHeaders headers, HttpStatus status,
                                                      WebRequest request) {
        // Only the first field error is reported, e.g. "Cinnamon Validation : [name] must not be
        // blank"; with only object-level errors the prefix stands alone.
        String errorMessage = "Cinnamon Validation : ";

        if(ex.getFieldError() != null) {
            errorMessage += "[" + ex.getFieldError().getField() + "] " + ex.getFieldError().getDefaultMessage();
        }

        log.error("+============================================================================================");
        log.error("|---------------------------- CINNAMON VALIDATION ERROR PRINT IN ----------------------------");
        log.error("|   +-ERROR INFO-+");
        Optional.of(ExceptionUtils.getRootCauseMessage(ex))
                .ifPresent(e -> e.lines().forEach(errorLine -> {
                    log.error("|   {}", errorLine.trim());
                }));
        log.error("|   ");
        log.error("|---------------------------- CINNAMON VALIDATION ERROR PRINT OUT ---------------------------");
        log.error("+============================================================================================");

        // The headers and status Spring passes in are not used; the body carries 400 and the HTTP
        // status is 200, matching the fallback handler.
        return new ResponseEntity<>(
                CinnamonResponse.builder()
                        .responseCode(HttpStatus.BAD_REQUEST.value())
                        .responseMessage(errorMessage)
                        .responseTime(DateFormatUtils.ISO_8601_EXTENDED_DATETIME_FORMAT.format(new Date()))
                        .build(),
                new HttpHeaders(),
                HttpStatus.OK);
    }

    //MethodArgumentNotValidException recode(@Valid)
    @Override
    public ResponseEntity<Object> handleMethodArgumentNotValid(MethodArgumentNotValidException ex, HttpHeaders headers,
                                                               HttpStatus status, WebRequest request) {
        String errorMessage = "Cinnamon Validation : ";

        // Same first-field rule as handleBindException, read through the binding result of the
        // rejected @Valid argument.
        if(ex.getBindingResult().getFieldError() != null) {
            errorMessage += "[" + ex.getBindingResult().getFieldError().getField() + "] " + ex.getBindingResult().getFieldError().getDefaultMessage();
        }

        log.error("+============================================================================================");
        log.error("|---------------------------- CINNAMON VALIDATION ERROR PRINT IN ----------------------------");
        log.error("|   +-ERROR INFO-+");
        Optional.of(ExceptionUtils.getRootCauseMessage(ex))
                .ifPresent(e -> e.lines().forEach(errorLine -> {
                    log.error("|   {}", errorLine.trim());
                }));
        log.error("|   ");
        log.error("|---------------------------- CINNAMON VALIDATION ERROR PRINT OUT ---------------------------");
        log.error("+============================================================================================");

        // Built like the bind-failure response so both validation paths look identical to clients.
        return new ResponseEntity<>(
                CinnamonResponse.builder()
                        .responseCode(HttpStatus.BAD_REQUEST.value())
                        .responseMessage(errorMessage)
                        .responseTime(DateFormatUtils.ISO_8601_EXTENDED_DATETIME_FORMAT.format(new Date()))
                        .build(),
                new HttpHeaders(),
                HttpStatus.OK
        );
    }
}
