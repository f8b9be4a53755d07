package analytics;

import coroutine.ExecutionContext;

import host.CoroutineSupport;

import scoping.ContextBoundScope;

import tasks.TaskScopes;
import tasks.WorkerPools;

public final class AnalyticsScopeHolder {
    // Scope running on the background dispatcher with its own job.
    public static final ContextBoundScope scope = TaskScopes.create(ExecutionContext.Defaults.combine(WorkerPools.background, CoroutineSupport.createJob()));
}
