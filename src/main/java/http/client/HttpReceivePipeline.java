/*
 * Defines a pipeline for incoming data with five named phases: Before, State, Monitoring, Engine
 * and Receive. The phase objects are static, so every instance shares them, while each instance
 * keeps its own development-mode flag and reports it through isDevelopmentMode.
 */
package http.client;

import phase.PipelinePhase;

import pipeline.Pipeline;

public final class HttpReceivePipeline extends Pipeline<Object, PipelineContext> {

    public static final PipelinePhase phaseBefore = new PipelinePhase("Before");

    public static final PipelinePhase phaseState = new PipelinePhase("State");

    public static final PipelinePhase phaseMonitoring = new PipelinePhase("Monitoring");

    public static final PipelinePhase phaseEngine = new PipelinePhase("Engine");

    public static final PipelinePhase phaseReceive = new PipelinePhase("Receive");

    public final boolean developmentMode;

    public HttpReceivePipeline(boolean developmentMode) {
        // The order in which the phases are passed here is the order the pipeline is built with.
        super(phaseBefore, phaseState, phaseMonitoring, phaseEngine, phaseReceive);
        this.developmentMode = developmentMode;
    }

    @Override
    public final boolean isDevelopmentMode() {
        return this.developmentMode;
    }
}
