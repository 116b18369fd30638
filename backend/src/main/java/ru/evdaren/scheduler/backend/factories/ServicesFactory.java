/*
 * Spring bean that bundles the operator history and subscribe services, injected through its
 * constructor, so that one dependency gives access to both.
 */
package ru.evdaren.scheduler.backend.factories;

import org.springframework.stereotype.Component;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import ru.evdaren.scheduler.backend.service.OperatorHistoryService;
import ru.evdaren.scheduler.backend.service.SubscribeService;

@Getter
@Component
@RequiredArgsConstructor
public class ServicesFactory {
    private final OperatorHistoryService operatorHistory;
    private final SubscribeService subscribe;
}
