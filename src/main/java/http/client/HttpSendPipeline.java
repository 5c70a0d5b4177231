/*
 * Defines a pipeline for outgoing data with five named phases: Before, State, Transform, Render
 * and Send. Every instance shares these static phase objects, and each instance reports its own
 * development-mode flag.
 */
package http.client;

import phase.PipelinePhase;

import pipeline.Pipeline;

public final class HttpSendPipeline extends Pipeline<Object, PipelineContext> {

    public static final PipelinePhase phaseBefore = new PipelinePhase("Before");

    public static final PipelinePhase phaseState = new PipelinePhase("State");

    public static final PipelinePhase phaseTransform = new PipelinePhase("Transform");

    public static final PipelinePhase phaseRender = new PipelinePhase("Render");

    public static final PipelinePhase phaseSend = new PipelinePhase("Send");

    public final boolean developmentMode;

    public HttpSendPipeline(boolean developmentMode) {
        // The order in which the phases are passed here is the order the pipeline is built with.
        super(phaseBefore, phaseState, phaseTransform, phaseRender, phaseSend);
        this.developmentMode = developmentMode;
    }

    @Override
    public final boolean isDevelopmentMode() {
        return this.developmentMode;
    }
}
